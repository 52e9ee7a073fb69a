package apiserver;

/** Part of the API server stand-in (see ApiServer): a failure answered as {"code":code,"error":message}. */
public class ApiError extends RuntimeException {
    final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
