/*
 * Reports this class's package implementation version; main prints it.
 */
package kr.co.lorviro.framework.common.version;

public class FrameworkVersion {
	public static String getVersion() {
        Package pkg = FrameworkVersion.class.getPackage();
        // Yields null when no package or no version is known.
        return pkg == null ? null : pkg.getImplementationVersion();
    }
	
	public static void main(String[] args) {
		System.out.println(getVersion());
	}
}
