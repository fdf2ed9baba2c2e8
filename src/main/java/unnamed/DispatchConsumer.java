/*
 * Applies each consumed value in one of three ways, chosen by the kind fixed at construction.
 * Kinds 0 and 1 store the value as a String in a Bundle target under a fixed key. Any other kind
 * turns a NodeBean into a prime-tagged IconBackOption and appends it to a TaskHolder's options.
 */
package unnamed;

import android.os.Bundle;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.lib.request.NodeBean;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    /**
     * Each branch casts this on every accept, so it must be a Bundle for kinds 0 and 1 and a
     * TaskHolder for any other kind, or a ClassCastException is thrown.
     */
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both branches return the interface's default composition, which runs this accept and then
     * the given consumer.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 2:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LinkExtrasConfig extrasConfig = LinkExtras.DEFAULT;
                ((Bundle) target).putString("deeplinkUrl", (String) value);
                return;
            }
            case 1: {
                LinkExtrasConfig extrasConfig = LinkExtras.DEFAULT;
                ((Bundle) target).putString("thirdPartyAuthCallerId", (String) value);
                return;
            }
            default: {
                NodeBean nodeBean = (NodeBean) value;
                IconMarkBean iconMarkBean = (IconMarkBean) nodeBean.getResources();
                iconMarkBean.previewUrl = nodeBean.getPreview();
                IconBackOption iconBackOption = new IconBackOption(nodeBean.getName(), iconMarkBean);
                iconBackOption.setPrimeTag(true);
                ((TaskHolder) target).options.add(iconBackOption);
                return;
            }
        }
    }
}
