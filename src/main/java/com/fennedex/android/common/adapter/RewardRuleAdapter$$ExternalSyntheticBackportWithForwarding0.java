/*
 * Declares an empty final class in the adapter package, with no fields, constructors or methods of
 * its own.
 */
package com.fennedex.android.common.adapter;

public final class RewardRuleAdapter$$ExternalSyntheticBackportWithForwarding0 {}
