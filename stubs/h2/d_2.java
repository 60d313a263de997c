// Stand-in for an obfuscated receiver of the Firebase Crashlytics SDK (≈ breadcrumb events); called members only.
package h2;

public interface d_2 extends b_2 {
}
