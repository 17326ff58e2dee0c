package com.bumptech.glide;

import kotlinx.atomicfu.TraceBase;

/**
 * atomicfu's TraceBase under its obfuscated name: the tracer that the atomic fields carry.
 */
public class e_2 extends TraceBase {
}
