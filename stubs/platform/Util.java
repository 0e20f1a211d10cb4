package platform;

/** Stand-in for OkHttp's util holder under this name: hands on to the served library's name. */
public final class Util {
    public static final String okHttpName = okhttp3.internal.Util.okHttpName;
}
