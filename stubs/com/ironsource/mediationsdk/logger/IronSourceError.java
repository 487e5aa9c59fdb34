package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK (ads are not served here). */
public class IronSourceError {
}
