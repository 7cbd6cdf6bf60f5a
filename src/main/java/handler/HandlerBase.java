/*
 * Abstract base that joins the m1_2 superclass with the e0_2 interface.
 */
package handler;

import kb.e0_2;
import kb.m1_2;

public abstract class HandlerBase extends m1_2 implements e0_2 {
}
