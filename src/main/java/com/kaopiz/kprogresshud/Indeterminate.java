package com.kaopiz.kprogresshud;

/**
 * An indeterminate indicator.
 */
public interface Indeterminate {
}
