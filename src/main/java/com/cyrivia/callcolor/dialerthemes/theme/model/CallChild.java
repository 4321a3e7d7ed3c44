package com.cyrivia.callcolor.dialerthemes.theme.model;

import java.io.Serializable;

/**
 * An item of a CallParent's child list; serializable so that CallParent can be.
 */
public class CallChild implements Serializable {
}
