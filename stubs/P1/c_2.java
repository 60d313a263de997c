// Stand-in for an obfuscated provider interface of the Play Core library; called members only.
package P1;

public interface c_2 {
    Object zza();
}
