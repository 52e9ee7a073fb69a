package apiserver;

/**
 * Part of the API server stand-in (see ApiServer): a failure answered as {"code":code,"error":message}.
 * Refusals use 500100, the code whose message the app's handlers show.
 */
public class ApiError extends RuntimeException {
    final int code;

    public ApiError(String message) {
        this(500100, message);
    }

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
