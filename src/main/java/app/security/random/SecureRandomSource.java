/*
 * Wraps a SHA1PRNG SecureRandom created once per instance; since the constructor declares no
 * throws, RandomInitException must be unchecked.
 */
package app.security.random;

import app.security.exception.RandomInitException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureRandomSource implements RandomSource {

    public final SecureRandom random;

    public SecureRandomSource() {
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            // Reached only when no installed provider supplies SHA1PRNG.
            throw new RandomInitException(e);
        }
    }
}
