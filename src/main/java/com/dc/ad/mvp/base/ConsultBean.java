/*
 * Empty Serializable type with no fields or methods.
 */
package com.dc.ad.mvp.base;

import java.io.Serializable;

public class ConsultBean implements Serializable {
}
