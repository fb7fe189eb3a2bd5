/*
 * Fans a multi-valued parameter out to a per-element handler, using iteration or reflective array
 * access depending on kind.
 */
package app.network2;

import java.lang.reflect.Array;

/**
 * Applies the wrapped handler to each element of an iterable or an array.
 */
public final class ElementsRequestBodyConverter extends ParameterHandler {

    /**
     * 0 means the value is an Iterable. Any other number treats it as an array, including
     * primitive arrays, through java.lang.reflect.Array.
     */
    public final int kind;
    public final ParameterHandler elementConverter;

    public ElementsRequestBodyConverter(ParameterHandler handler, int kind) {
        this.kind = kind;
        this.elementConverter = handler;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        switch (kind) {
            case 0:
                Iterable iterable = (Iterable) value;
                // A null value adds nothing to the request, but null elements are still passed to
                // the element handler.
                if (iterable != null) {
                    for (Object obj : iterable) {
                        this.elementConverter.apply(requestBuilder, obj);
                    }
                }
                return;
            default:
                if (value != null) {
                    // For an int[] {1, 2}, the element handler runs twice, first with boxed 1 and
                    // then with boxed 2.
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        this.elementConverter.apply(requestBuilder, Array.get(value, i));
                    }
                }
                return;
        }
    }
}
