package com.ironsource.mediationsdk.model;

/** Stand-in for the IronSource SDK (ads are not served here). */
public class Placement {
}
