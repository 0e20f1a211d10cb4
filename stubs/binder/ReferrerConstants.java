package binder;

/** Stand-in for Play's install-referrer parcel helper under this name: the marker of a present parcelable. */
public final class ReferrerConstants {
    public static final int flag = 1;
}
