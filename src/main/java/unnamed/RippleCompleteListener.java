package unnamed;

import rounded.corners.roundcorner.Views.RippleView;

/** Told when a tapped ripple view has finished its ripple. */
public interface RippleCompleteListener {
    /**
     * The view is passed in so one listener can serve several ripple views.
     */
    void onComplete(RippleView rippleView);
}
