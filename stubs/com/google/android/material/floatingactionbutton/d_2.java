// Stand-in for an obfuscated class of the material library (≈ the package-private FloatingActionButtonImpl); called members only.
package com.google.android.material.floatingactionbutton;

public class d_2 {
}
