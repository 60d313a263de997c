// Stand-in for an obfuscated receiver of the Firebase Crashlytics SDK (≈ Crashlytics-origin events); called members only.
package h2;

public interface c_2 extends b_2 {
}
