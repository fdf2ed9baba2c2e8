/*
 * Data holder for a parallax weather configuration: a light and a dark colour as hex strings and a
 * list of layers, each with x and y translations and a resource name.
 */
package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ParallaxWeatherCfg {
    private String light_color = "#FFCD60";
    private String dark_color = "#805B0A";
    /**
     * Starts as an empty list rather than null; setLayers stores whatever list it is given, as is.
     */
    private ArrayList<Layer> layers = new ArrayList<>();

    public final String getLight_color() {
        return this.light_color;
    }

    public final void setLight_color(String light_color) {
        this.light_color = light_color;
    }

    public final String getDark_color() {
        return this.dark_color;
    }

    public final void setDark_color(String dark_color) {
        this.dark_color = dark_color;
    }

    public final ArrayList<Layer> getLayers() {
        return this.layers;
    }

    public final void setLayers(ArrayList<Layer> layers) {

        this.layers = layers;
    }

    @Keep
    public static final class Layer {
        /**
         * Translations default to 0 and the resource name to an empty string when nothing is set.
         */
        private float tran_x;
        private float tran_y;
        private String res_name = "";

        public final float getTran_x() {
            return this.tran_x;
        }

        public final void setTran_x(float tran_x) {
            this.tran_x = tran_x;
        }

        public final float getTran_y() {
            return this.tran_y;
        }

        public final void setTran_y(float tran_y) {
            this.tran_y = tran_y;
        }

        public final String getRes_name() {
            return this.res_name;
        }

        public final void setRes_name(String res_name) {
            this.res_name = res_name;
        }
    }
}
