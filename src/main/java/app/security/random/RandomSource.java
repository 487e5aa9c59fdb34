package app.security.random;

/**
 * A source of random values.
 */
public interface RandomSource {
}
