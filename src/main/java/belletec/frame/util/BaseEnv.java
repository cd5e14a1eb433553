/*
 * Loads settings from the "app.config" asset once, at class initialization, into a shared
 * Properties object, and answers key lookups with trimmed strings, using an empty string when
 * nothing is found.
 */
package belletec.frame.util;

import belletec.frame.init.C;

import java.io.InputStream;
import java.util.Properties;

/**
 * 项目配置读取类
 */
@SuppressWarnings("unused")
public class BaseEnv {

    private static Properties properties = new Properties();
    static {
        try (InputStream in = C.asset.open("app.config")) {
            properties.load(in);
        } catch (Exception e) {
            // On failure the properties stay empty, so every lookup then yields "".
            e.printStackTrace();
        }

    }

    /**
     * 得到属性信息，键为空或不存在时返回空字符串
     */
    public static String getInfo(String info) {
        String str = null;
        // A missing key makes get return null and toString throw; the empty catch swallows that,
        // and the result becomes "".
        try {
            if (info == null)
                str = null;
            else
                str = properties.get(info).toString().trim();
        } catch (Exception e) {
        }
        if (str == null) {
            str = "";
        }
        return str;
    }

}
