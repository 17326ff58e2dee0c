package androidx.emoji2.text;

/**
 * One of RxJava's shared function constants (Functions), under the app's name; nothing calls
 * into it here.
 */
public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
