/*
 * Emptiness and inequality checks for strings and arbitrary objects.
 */
package belletec.frame.encrypt;

import android.text.TextUtils;

public class V
{
    public static boolean isEmpty(Object content)
    {
        if (content == null)
        {
            return true;
        }
        // A non-null object counts as empty when its toString() result is null or "".
        return isEmpty(content.toString());
    }

    public static boolean isEmpty(final String content)
    {
        return TextUtils.isEmpty(content);
    }

    public static boolean isNull(final String string)
    {
        // The literal text "null" is also treated as absent, alongside null and "".
        if (TextUtils.isEmpty(string) || string.equals("null"))
            return true;
        else
            return false;
    }

    public static boolean unEquals(Object value, Object other)
    {
        // An empty value always gives false, even when other differs. For example, value "" and
        // other "a" give false.
        if (!isEmpty(value) && !value.equals(other))
        {
            return true;
        }
        return false;
    }
}
