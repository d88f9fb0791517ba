package com.kaopiz.kprogresshud;

/**
 * A determinate indicator.
 */
public interface Determinate {
}
