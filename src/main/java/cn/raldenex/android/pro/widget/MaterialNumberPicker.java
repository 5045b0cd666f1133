/*
 * A number picker whose text field cannot be edited, and whose divider, text colour and focus can
 * be set, either from XML attributes or from a Builder. NumberPicker keeps its input field,
 * divider drawable and wheel paint in private fields, so the class reaches them by reflection
 * using their names. If a field is missing, the exception is printed and that step is skipped. The
 * Builder constructor applies the range before the value, and then the formatter, colours,
 * wrapping and focus.
 */
package cn.raldenex.android.pro.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import cn.raldenex.android.pro.R;

import java.lang.reflect.Field;

public class MaterialNumberPicker extends NumberPicker {
    Context context;
    private boolean focusable;
    /**
     * Only the Builder constructor sets this, so it stays null when the picker is built from XML
     * or from a plain Context.
     */
    private Builder builder;
    private int textColor;
    private int separatorColor;

    public MaterialNumberPicker(Context context) {
        super(context);
        this.context = context;
        disableInputText();
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disableInputText();
    }

    public MaterialNumberPicker(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.disableInputText();
        this.builder = builder;
        this.setMinValue(builder.minValue);
        this.setMaxValue(builder.maxValue);
        this.setValue(builder.value);
        this.setFormatter(builder.formatter);
        this.setBackgroundColor(builder.backgroundColor);
        this.setSeparatorColor(builder.separatorColor);
        this.setTextColor(builder.textColor);
        this.setWrapSelectorWheel(builder.wrapSelectorWheel);
        this.setFocusability(builder.focusability);
        this.setTextColor(0);
    }

    public final Builder getBuilder() {
        return this.builder;
    }

    @Override
    public int getTextColor() {
        return this.textColor;
    }

    public int getSeparatorColor() {
        return this.separatorColor;
    }

    /**
     * Makes the text field non-editable: no filters, not focusable, and input type TYPE_NULL so no
     * keyboard opens.
     */
    private void disableInputText() {
        Field field;
        try {
            // Every constructor calls this method to fetch NumberPicker's private input EditText
            // by reflection.
            field = NumberPicker.class.getDeclaredField("mInputText");
            field.setAccessible(true);
            EditText inputText = (EditText)field.get(this);
            // An empty filter array removes all input filters from the field.
            inputText.setFilters(new InputFilter[0]);
            inputText.setFocusable(false);
            inputText.setInputType(InputType.TYPE_NULL);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    public void setSeparatorColor(int color) {
        this.separatorColor = this.context.getResources().getColor(R.color.transparent);
        // Scans NumberPicker's declared fields for the divider drawable by name and replaces it
        // with a ColorDrawable of the given colour. The loop stops at the first match, and if no
        // field matches, nothing changes.
        Field[] fields = NumberPicker.class.getDeclaredFields();
        int len = fields.length;
        int i = 0;

        while(i < len) {
            Field field = fields[i];
            if(field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);

                try {
                    field.set(this, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            }
            ++i;
        }

    }


    @Override
    public void setTextColor(int color) {
        // The colour is stored for getTextColor.
        this.textColor = color;
        int i = 0;
        do {
            // Walks the children up to the first EditText, and only then recolours the wheel paint
            // and the field. If reflection on the paint fails, the loop moves on to later
            // children. With no EditText child, the method returns after only storing the colour.
            if(i >= this.getChildCount()) {
                return;
            }

            View view = this.getChildAt(i);
            if(view instanceof EditText) {
                try {
                    Field wheelPaintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
                    wheelPaintField.setAccessible(true);
                    ((Paint)wheelPaintField.get(this)).setColor(color);
                    ((EditText)view).setTextColor(color);
                    // The redraw makes the new paint colour visible on the wheel.
                    this.invalidate();
                    return;
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            ++i;
        } while(true);
    }

    private void setFocusability(boolean focusability) {
        this.focusable = focusability;
        // With true, children such as the input field can take focus after the picker, and with
        // false, focus is blocked from reaching them.
        this.setDescendantFocusability(focusability?FOCUS_AFTER_DESCENDANTS:FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Settings read by MaterialNumberPicker(Builder).
     */
    public static class Builder {
        Context context;
        int minValue, maxValue, value;
        NumberPicker.Formatter formatter;
        int backgroundColor, separatorColor, textColor;
        boolean wrapSelectorWheel, focusability;
    }

}
