package request;

import com.core.common.api.ApiResult;
import com.core.common.api.ResponseBaseBean;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * One reply of an Async call: the business code, message and data of its ResponseBaseBean, or of
 * the error body (an ApiResult) when the HTTP status is not 2xx.
 */
public class ApiResponse<T> {
    private final Response<ResponseBaseBean<T>> response;
    private ApiResult error;

    public ApiResponse(Response<ResponseBaseBean<T>> response) {
        this.response = response;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                error = new Gson().fromJson(errorBody.string(), ApiResult.class);
            } catch (Exception e) {
                error = null;
            }
        }
    }

    public boolean isSuccess() {
        ResponseBaseBean<T> body = response.body();
        return response.isSuccessful() && body != null && body.getCode() == 0;
    }

    /** The server's business code, else the HTTP status. */
    public int getCode() {
        ResponseBaseBean<T> body = response.body();
        if (body != null) return body.getCode();
        if (error != null && error.getCode() != 0) return error.getCode();
        return response.code();
    }

    public String getMessage() {
        ResponseBaseBean<T> body = response.body();
        if (body != null && body.getError() != null) return body.getError();
        if (error != null && error.getErrorDetail() != null) return error.getErrorDetail();
        return response.isSuccessful() ? null : response.message();
    }

    public String getError() {
        return getMessage();
    }

    public T getData() {
        ResponseBaseBean<T> body = response.body();
        return body == null ? null : body.getData();
    }

    public T getBody() {
        return getData();
    }

    /** The business error code when the server answered one, else the HTTP status. */
    public int code() {
        int code = getCode();
        return code != 0 ? code : response.code();
    }

    public T data() {
        return getData();
    }

    public String message() {
        return getMessage();
    }

    public String error() {
        return getMessage();
    }

    /** The business code of the body, -1 without one. */
    public int bizCode() {
        ResponseBaseBean<T> body = response.body();
        return body == null ? -1 : body.getCode();
    }

    public Response<ResponseBaseBean<T>> raw() {
        return response;
    }
}
