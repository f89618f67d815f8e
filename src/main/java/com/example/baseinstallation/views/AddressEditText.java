/*
 * An EditText whose border colour shows whether it has focus. It reads a GradientDrawable layer
 * out of its LayerDrawable background and changes that layer's 2px stroke: grey at start, blue on
 * focus and light grey on blur. It also passes each focus change on to an optional
 * InterfaceListener.
 */
package com.example.baseinstallation.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.example.baseinstallation.R;
import com.example.baseinstallation.interfaces.InterfaceListener;

import org.xutils.common.util.LogUtil;

/** 
 * 地址editText
 */
@SuppressLint("AppCompatCustomView")
public class AddressEditText extends EditText implements View.OnFocusChangeListener{
    private GradientDrawable drawable;
    private InterfaceListener interfaceListener;
    private Context context;
    public AddressEditText(Context context) {
        // Passes null attrs, so only the default style applies.
        this(context, null);
    }
    public AddressEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The background must be a LayerDrawable that has a GradientDrawable layer with id
        // R.id.shape. Otherwise this cast, or the lookup on the next line, fails in the
        // constructor.
        LayerDrawable ldDrawable = (LayerDrawable) getBackground();
        drawable = (GradientDrawable) ldDrawable.findDrawableByLayerId(R.id.shape);
        drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.rl_size_2px), getResources().getColor(R.color.color_val_b3bbc4));
        // The view listens to itself. If code elsewhere calls setOnFocusChangeListener, it
        // replaces this listener, and the border and the InterfaceListener callback both stop.
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener is called before the stroke changes, and it may be null.
        if (interfaceListener!=null){
            interfaceListener.onFocusChange(hasFocus);
        }
        if (hasFocus) {
            LogUtil.i("获取焦点");
            drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.rl_size_2px), getResources().getColor(R.color.color_val_0cb3ff));
        } else {
            LogUtil.i("失去焦点");
            drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.rl_size_2px), getResources().getColor(R.color.color_val_e2e2e2));
        }
    }

    public void setInterfaceListener(InterfaceListener interfaceListener) {
        this.interfaceListener = interfaceListener;
    }
}
