package androidx.concurrent.futures;

public final class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
