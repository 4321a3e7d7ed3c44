package com.cyrivia.callcolor.ads

/** How a TemplateView dresses its native ad; the default style keeps the template's own look. */
class NativeTemplateStyle private constructor() {
    class Builder {
        fun build() = NativeTemplateStyle()
    }
}
