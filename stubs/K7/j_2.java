/**
 * Stand-in for Play Core's AppUpdateInfo under the obfuscated name the code uses: field a is the
 * update availability (1 none, 2 available), b() the install status (2 downloading).
 */
package K7;

public class j_2 {
    public final int a;
    private final int installStatus;

    public j_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.installStatus = installStatus;
    }

    public int b() {
        return installStatus;
    }
}
