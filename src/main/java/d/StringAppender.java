package d;

public final class StringAppender {
    public static String concat(String first, String second) {
        return first + second;
    }
}
