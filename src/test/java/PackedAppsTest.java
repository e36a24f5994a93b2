/*
 * Builds an app's APK with aapt, dumps its resource table and checks that every field of each
 * nested class of the app's R appears there with the same hex id, package, type and name. The
 * second test also checks that the APK declares its Manifest permission constant.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PackedAppsTest {
    static String aapt(String command) throws Exception {
        // Arguments are split on single spaces, so no path or name may contain one.
        Process p = new ProcessBuilder(("aapt " + command).split(" ")).redirectErrorStream(true).start();
        // Output is read fully before waiting, so aapt cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    static String packHoldingEveryId(String app, Class<?> r) throws Exception {
        String apk = "target/" + app + ".apk";
        aapt("package -f -M src/" + app + "/AndroidManifest.xml -S src/" + app + "/res"
            + " -I /usr/share/android-framework-res/framework-res.apk -F " + apk);
        String table = aapt("dump resources " + apk);
        for (var type : r.getClasses()) {
            for (var id : type.getFields()) {
                // For example, id 0x7f010002 as field icon of class drawable gives "0x7f010002
                // <package>:drawable/icon:", and the trailing colon stops a longer name from
                // matching.
                String line = String.format("0x%08x %s:%s/%s:", id.getInt(null), r.getPackageName(), type.getSimpleName(), id.getName());
                assertTrue(line, table.contains(line));
            }
        }
        return apk;
    }

    @Test
    public void genggamInternetHoldsEveryId() throws Exception {
        packHoldingEveryId("genggamInternet", com.daltavio.genggamInternet.R.class);
    }

    @Test
    public void telecom408141HoldsEveryIdAndDeclaresItsPermission() throws Exception {
        String apk = packHoldingEveryId("telecom408141", com.lanvaria.telecom408141.R.class);
        String permission = com.lanvaria.telecom408141.Manifest.permission.C2D_MESSAGE;
        // The newlines on both sides require a whole-line match.
        assertTrue(permission, aapt("dump permissions " + apk).contains("\npermission: " + permission + "\n"));
    }
}
