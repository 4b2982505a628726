/*
 * Holds the app-wide object graph. Each field is a DoubleCheck-wrapped SwitchingProvider whose id
 * picks what its get builds, so each binding is created on first request and reused for the life
 * of this instance. Providers reach one another through the shared singletonComponent
 * back-reference. The three API services come from retrofit, which pulls okHttpClient and
 * gsonConverterFactory, and the two DAOs come from appDatabase, which is built with the
 * application context. initialize must assign every provider before any get runs, because get
 * reads the sibling fields directly.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selvirix.aivi.common.data.room.AppDatabase;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.data.imageedit.ImageEditDao;
import app.data.imageedit.ImageEditMigrations;
import app.data.imageedit.RevisionDao;
import app.proto.encoding.CommonUtil;
import network.request.ImagineItApi;
import network.request.PurchaseApi;
import network.request.UserApi;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Application-wide graph. Each binding is built at most once per instance of this class and shared
 * by every consumer, including ViewModelComponentImpl.
 */
public final class SingletonComponent extends SingletonComponentBase {

    public final ApplicationContextModule contextModule;
    public final CommonUtil dataModule;
    /**
     * Handed to every SwitchingProvider so a branch can call the other providers and read
     * contextModule and dataModule.
     */
    public final SingletonComponent singletonComponent = this;
    public Provider<OkHttpClient> okHttpClient;

    public SingletonComponent(ApplicationContextModule contextModuleParam, CommonUtil dataModuleParam) {
        this.contextModule = contextModuleParam;
        this.dataModule = dataModuleParam;
        initialize(contextModuleParam, dataModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam, final CommonUtil dataModuleParam) {
        // Ids do not follow field order, and the id-to-object mapping lives only in
        // SwitchingProvider.get, so changing a number means changing both places. The order of
        // assignments here does not matter, since nothing is built until get.
        this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 2));
        this.gsonConverterFactory = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 3));
        this.retrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 1));
        this.purchaseApi = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 0));
        this.calraLixApi = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 4));
        this.appDatabase = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 6));
        this.imageDao = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 5));
        this.userApi = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 7));
        this.revisionDao = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 8));
    }

    @Override
    public void inject() {

    }

    /**
     * Each call returns a new builder that shares this component, so every retained component made
     * from it sees these same singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(singletonComponent);
    }

    public Provider<GsonConverterFactory> gsonConverterFactory;

    public Provider<Retrofit> retrofit;

    public Provider<PurchaseApi> purchaseApi;

    public Provider<ImagineItApi> calraLixApi;

    public Provider<AppDatabase> appDatabase;

    public Provider<ImageEditDao> imageDao;

    public Provider<UserApi> userApi;

    public Provider<RevisionDao> revisionDao;

    /**
     * A single class serves every binding, with the id fixed at construction selecting the switch
     * branch. get itself builds a new object on each call; single-instance behaviour comes only
     * from the DoubleCheck wrapper applied in initialize.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    // Cases 0, 4 and 7 all create their service from the one cached Retrofit, so
                    // the three APIs share the base URL, HTTP client and converter.
                    Retrofit retrofitObj = singletonComponent.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofitObj, "retrofit");
                    Object object = retrofitObj.create(PurchaseApi.class);
                    Intrinsics.checkNotNullExpressionValue(object, "retrofit.create(PurchaseApi::class.java)");
                    return (T) object;
                }
                case 1: {
                    OkHttpClient okHttpClientObj = singletonComponent.okHttpClient.get();
                    GsonConverterFactory gsonConverterFactoryObj = singletonComponent.gsonConverterFactory.get();

                    Intrinsics.checkNotNullParameter(okHttpClientObj, "okHttpClient");
                    Intrinsics.checkNotNullParameter(gsonConverterFactoryObj, "gsonConverterFactory");

                    // The server's address is a setting; runs and tests point it at a local server.
                    HttpUrl baseUrl = HttpUrl.get(System.getProperty("aivi.api.url", "https://api.app.example"));
                    // HttpUrl.get throws IllegalArgumentException on a malformed property value,
                    // so a bad setting fails here, on the first request for retrofit.
                    List<String> pathSegments = baseUrl.pathSegments();

                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }

                    return (T) new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClientObj)
                            .addConverterFactory(gsonConverterFactoryObj).build();
                }
                case 2: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();

                    Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                    // The 60-second limits apply separately to connecting, to each read and to
                    // each write.
                    builder.connectTimeout(60, TimeUnit.SECONDS);
                    builder.readTimeout(60, TimeUnit.SECONDS);
                    builder.writeTimeout(60, TimeUnit.SECONDS);
                    return (T) builder.build();
                }
                case 3: {
                    // A default Gson with no custom adapters, so JSON field names must match the
                    // response and request classes as declared.
                    Gson gson = new Gson();
                    return (T) GsonConverterFactory.create(gson);
                }
                case 4: {
                    Retrofit retrofitObj = singletonComponent.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofitObj, "retrofit");
                    Object object = retrofitObj.create(ImagineItApi.class);
                    Intrinsics.checkNotNullExpressionValue(object, "retrofit.create(ImagineItApi::class.java)");
                    return (T) object;
                }
                case 5: {
                    CommonUtil dataModuleObj = singletonComponent.dataModule;
                    // Both DAO cases read the same cached AppDatabase, so image edits and
                    // revisions go through one Room instance.
                    AppDatabase appDatabaseObj = singletonComponent.appDatabase.get();
                    Objects.requireNonNull(dataModuleObj);
                    Intrinsics.checkNotNullParameter(appDatabaseObj, "db");

                    ImageEditDao dao = appDatabaseObj.getImageEditDao();
                    return (T) Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                }
                case 6: {
                    CommonUtil dataModuleObj = singletonComponent.dataModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(dataModuleObj);
                    RoomDatabase.Builder builder =
                            Room.databaseBuilder(context, AppDatabase.class, "payment_terminal.db");
                    // When no registered migration path covers a version jump, Room drops and
                    // recreates all tables instead of throwing, and the stored rows are lost.
                    // Registered migrations still take precedence where they apply.
                    builder.fallbackToDestructiveMigration();
                    // The DAOs are plain calls that the app makes from the main thread too.
                    builder.allowMainThreadQueries();

                    // The migrations chain, so a database at version 1 can reach 4 by running all
                    // three in turn.
                    builder.addMigrations(ImageEditMigrations.migration1To2, ImageEditMigrations.migration2To3,
                            ImageEditMigrations.migration3To4);
                    return (T) builder.build();
                }
                case 7: {
                    Retrofit retrofitObj = singletonComponent.retrofit.get();
                    Intrinsics.checkNotNullParameter(retrofitObj, "retrofit");
                    Object object = retrofitObj.create(UserApi.class);
                    Intrinsics.checkNotNullExpressionValue(object, "retrofit.create(UserApi::class.java)");
                    return (T) object;
                }
                case 8: {
                    CommonUtil dataModuleObj = singletonComponent.dataModule;
                    AppDatabase appDatabaseObj = singletonComponent.appDatabase.get();
                    Objects.requireNonNull(dataModuleObj);
                    Intrinsics.checkNotNullParameter(appDatabaseObj, "db");

                    RevisionDao dao = appDatabaseObj.getRevisionDao();
                    return (T) Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                }
                default:
                    // An id outside 0 to 8 does not fail at construction; it fails on the first
                    // get.
                    throw new AssertionError(id);
            }
        }

        public final SingletonComponent singletonComponent;

        public final int id;

        /**
         * The id must match a case in get, and the component passed here supplies the sibling
         * providers that the branches read.
         */
        public SwitchingProvider(SingletonComponent singletonComponentParam, int id) {
            this.singletonComponent = singletonComponentParam;
            this.id = id;
        }
    }
}
