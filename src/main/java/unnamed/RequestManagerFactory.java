/*
 * Hook for building Glide request managers, one per lifecycle.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Makes the Glide request manager of a lifecycle. */
public interface RequestManagerFactory {
    /**
     * treeNode lets the new manager reach the managers nested below its owner.
     */
    RequestManager createRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
}
