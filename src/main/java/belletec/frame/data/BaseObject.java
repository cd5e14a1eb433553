package belletec.frame.data;

import java.io.Serializable;

/**
 * Serializable base of the data objects, so they can be put in an Intent or a Bundle.
 */
public class BaseObject implements Serializable
{
    /**
     * Fixed, so serialized objects still read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
}
