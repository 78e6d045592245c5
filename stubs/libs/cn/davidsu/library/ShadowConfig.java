// Stand-in for cn.davidsu:shadow (ShadowConfig), which no registry here serves: the settings of a
// shadowed background (fill colour, shadow colour, corner radius, vertical offset).
package cn.davidsu.library;

public class ShadowConfig {

    public static class Builder {
        int color = 0xFFFFFFFF;
        int shadowColor = 0x33000000;
        int radius;
        int offsetY;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }
}
