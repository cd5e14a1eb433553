/*
 * Checks several small helpers through their public results under Robolectric. It covers config
 * lookup through BaseEnv after C.init, V's empty, null and inequality checks, and OnItemClick's
 * position hand-off. It also checks a ResultObj round trip through Java serialization and the
 * default DialogListener methods.
 */
package belletec.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import belletec.frame.adapter.OnItemClick;
import belletec.frame.data.ResultObj;
import belletec.frame.dialog.DialogListener;
import belletec.frame.encrypt.V;
import belletec.frame.init.C;
import belletec.frame.util.BaseEnv;

/** App config, checks, item clicks, result objects and dialog events. */
@RunWith(RobolectricTestRunner.class)
public class BasicsTest
{
    @Test
    public void configGivesTrimmedValuesAndEmptyForNoKey()
    {
        // C.init must come before BaseEnv.getInfo. Both a missing key and a null key give an empty
        // string, not null.
        C.init(RuntimeEnvironment.getApplication());
        assertEquals("belletec", BaseEnv.getInfo("app.name"));
        assertEquals("", BaseEnv.getInfo("missing"));
        assertEquals("", BaseEnv.getInfo(null));
    }

    @Test
    public void checks()
    {
        // The (Object) casts pick the Object overload. An empty StringBuilder counts as empty, but
        // a boxed 0 does not.
        assertTrue(V.isEmpty((Object) null));
        assertTrue(V.isEmpty(new StringBuilder()));
        assertFalse(V.isEmpty((Object) 0));
        // The literal "null" and the empty string count as null, while a single space does not;
        // UIHelper.isNull, tested elsewhere, treats blanks differently.
        assertTrue(V.isNull("null"));
        assertTrue(V.isNull(""));
        assertFalse(V.isNull(" "));
        assertTrue(V.unEquals("a", "b"));
        assertFalse(V.unEquals("a", "a"));
        // An empty first argument makes unEquals false even though the two strings differ.
        assertFalse(V.unEquals("", "b"));
    }

    @Test
    public void itemClickGetsItsPositionAndNegativeDoesNothing()
    {
        // Each -9 is a sentinel that shows whether the matching _onClick ran at all.
        final int[] clicked = {-9, -9};
        View view = new View(RuntimeEnvironment.getApplication());
        new OnItemClick(3)
        {
            public void _onClick(View v, int position) { clicked[0] = position; }
        }.onClick(view);
        // With a negative position, _onClick is never called, so clicked[1] keeps its -9.
        new OnItemClick(-1)
        {
            public void _onClick(View v, int position) { clicked[1] = position; }
        }.onClick(view);
        assertEquals(3, clicked[0]);
        assertEquals(-9, clicked[1]);
    }

    @Test
    public void resultSurvivesSerialization() throws Exception
    {
        // Every field kind is set, including a nested ResultObj, so the round trip covers the
        // whole object graph.
        ResultObj result = new ResultObj();
        result.code = 200;
        result.setString("ok");
        result.setList(Arrays.asList("a", "b"));
        result.setObj(new ResultObj());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(result);
        ResultObj read = (ResultObj) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(200, read.code);
        assertEquals("ok", read.getString());
        assertEquals(Arrays.asList("a", "b"), read.<String>getList());
        // The nested object was never given a code, so the -1 it carries is ResultObj's default;
        // isBool likewise reads back its default, false.
        assertEquals(-1, ((ResultObj) read.getObj()).code);
        assertFalse(read.isBool());
    }

    @Test
    public void dialogEventsAreNoOpsUntilOverridden()
    {
        final String[] edited = {null};
        // Only onEditConfirm is overridden; the other three calls must run through their defaults
        // without throwing.
        DialogListener listener = new DialogListener()
        {
            @Override
            public void onEditConfirm(String string) { edited[0] = string; }
        };
        listener.onDismiss();
        listener.onCancel();
        listener.onConfirm();
        listener.onEditConfirm("name");
        assertEquals("name", edited[0]);
    }
}
