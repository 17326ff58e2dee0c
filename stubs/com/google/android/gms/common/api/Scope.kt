// Stand-in for play-services' Scope (not served here): an OAuth scope, equal by its URI.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
