/*
 * Immutable value that holds four connectivity flags. It is compared, hashed and printed using
 * only those flags.
 */
package app.network;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NetworkState)) return false;
        final NetworkState other = (NetworkState) object;
        if (isConnected != other.isConnected) return false;
        if (isValidated != other.isValidated) return false;
        if (isMetered != other.isMetered) return false;
        return isNotRoaming == other.isNotRoaming;
    }

    /**
     * Combines the flags in order with a factor of 31, counting each true as 1 and each false as
     * 0. All false gives 0; all true runs 31, 32, 992, 993, 30783 and ends at 30784. Because
     * equals compares the same four flags, equal states always get equal hashes.
     */
    @Override
    public final int hashCode() {
        int isConnectedInt = isConnected ? 1 : 0;
        int result = 31 * isConnectedInt;
        int isValidatedInt = isValidated ? 1 : 0;
        result = result + isValidatedInt;
        result = 31 * result;
        int isMeteredInt = isMetered ? 1 : 0;
        result = result + isMeteredInt;
        result = 31 * result;
        int isNotRoamingInt = isNotRoaming ? 1 : 0;
        result = result + isNotRoamingInt;
        return result;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ")";
    }
}
