/*
 * Holds a result status code, -1 by default, plus independent typed slots for a string, an
 * integer, a boolean, a BaseObject, a list and any object. A caller fills whichever slots it
 * needs.
 */
package belletec.frame.data;

import java.util.List;

public class ResultObj extends BaseObject
{
    private static final long serialVersionUID = -8874096970535386585L;
    public int code = -1;

    private String string = "";
    private Integer integer = 0;
    /**
     * Starts false and is set only through a primitive parameter, so isBool's unboxing never meets
     * null.
     */
    private Boolean bool = false;

    private BaseObject obj = null;
    /**
     * Stored as Object, and getList casts it unchecked. Asking for the wrong element type fails
     * only when elements are read, with a ClassCastException at that point.
     */
    private Object list = null;
    private Object object = null;

    public String getString()
    {
        return string;
    }

    public void setString(String string)
    {
        this.string = string;
    }

    public Integer getInteger()
    {
        return integer;
    }

    public void setInteger(Integer integer)
    {
        this.integer = integer;
    }

    public boolean isBool()
    {
        return bool;
    }

    public void setBool(boolean bool)
    {
        this.bool = bool;
    }

    public BaseObject getObj()
    {
        return obj;
    }

    public void setObj(BaseObject obj)
    {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList()
    {
        return (List<T>) list;
    }

    public <T> void setList(List<T> objList)
    {
        this.list = objList;
    }

    public Object getObject()
    {
        return object;
    }

    public void setObject(Object object)
    {
        this.object = object;
    }
}
