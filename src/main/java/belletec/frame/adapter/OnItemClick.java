/*
 * A click listener bound to one fixed position, which it passes to the subclass's _onClick.
 */
package belletec.frame.adapter;

import android.view.View;

public abstract class OnItemClick implements View.OnClickListener
{
    protected int position = -1;

    public OnItemClick(int position)
    {
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // A negative position, such as the default -1, drops the click without calling _onClick.
        if(position<0)
        {
            return;
        }
        _onClick(v, position);
    }

    public abstract void _onClick(View v, int position);
}
