package app.security.exception;

/**
 * Thrown when a random source can't be set up.
 */
public class RandomInitException extends RuntimeException {

    public RandomInitException(Throwable cause) {
        super(cause);
    }
}
