package c.plus.plan.common.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import c.plus.plan.common.entity.BaseHeader;
import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.utils.SingleLiveEvent;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services that talk to the app's backend and runs their calls into one-off
 * LiveData results. The base URL comes from the system property {@code api.base.url} and defaults
 * to the backend on this machine. Every request carries BaseHeader's headers, and every reply is
 * handed back on the main thread.
 */
public class ApiManager {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8321/";

    private static volatile ApiManager instance;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : BaseHeader.get().toHeaders().entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                // The services set their results on LiveData with setValue, which needs the main
                // thread; Retrofit would otherwise call back on OkHttp's thread off a device.
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static ApiManager get() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * The backend's base URL, always ending with "/" as Retrofit requires.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * One instance per service interface, made on first use.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    /**
     * Runs a call whose reply carries data and sets its outcome once on the returned event. It
     * succeeds when the backend says so and sent data; onData (may be null) then sees the data
     * first, on the main thread. A backend failure is passed on as it came, so its message can be
     * shown; a transport or HTTP error becomes a fail result.
     */
    public static <T> LiveData<DataResult<T>> enqueue(Call<DataResult<T>> call, Consumer<T> onData) {
        SingleLiveEvent<DataResult<T>> result = new SingleLiveEvent<>();
        call.enqueue(new Callback<DataResult<T>>() {
            @Override
            public void onResponse(@NonNull Call<DataResult<T>> call, @NonNull Response<DataResult<T>> response) {
                DataResult<T> body = response.body();
                if (!response.isSuccessful() || body == null || (body.isSuccess() && body.getData() == null)) {
                    result.setValue(DataResult.generateFailResult());
                    return;
                }
                if (body.isSuccess() && onData != null) {
                    onData.accept(body.getData());
                }
                result.setValue(body);
            }

            @Override
            public void onFailure(@NonNull Call<DataResult<T>> call, @NonNull Throwable t) {
                result.setValue(DataResult.generateFailResult());
            }
        });
        return result;
    }

    /**
     * Runs a call whose reply carries no data the app reads, and sets its outcome once on the
     * returned event: the reply as it came, or a fail result on a transport or HTTP error.
     */
    public static LiveData<DataResult> enqueue(Call<DataResult> call) {
        return enqueue(call, (Runnable) null);
    }

    /**
     * As {@link #enqueue(Call)}; onSuccess (may be null) runs on the main thread before the result
     * is set when the backend says the call succeeded.
     */
    public static LiveData<DataResult> enqueue(Call<DataResult> call, Runnable onSuccess) {
        SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        call.enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(@NonNull Call<DataResult> call, @NonNull Response<DataResult> response) {
                DataResult body = response.body();
                if (!response.isSuccessful() || body == null) {
                    result.setValue(DataResult.generateFailResult());
                    return;
                }
                if (body.isSuccess() && onSuccess != null) {
                    onSuccess.run();
                }
                result.setValue(body);
            }

            @Override
            public void onFailure(@NonNull Call<DataResult> call, @NonNull Throwable t) {
                result.setValue(DataResult.generateFailResult());
            }
        });
        return result;
    }
}
