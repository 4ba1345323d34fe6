/*
 * Result of the post, like and unlike calls; it declares no members.
 */
package com.didi.sdk.keyreport.userexp.entry

class ExpPostCommentEntry
