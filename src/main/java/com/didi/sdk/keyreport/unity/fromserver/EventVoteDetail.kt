/*
 * Result type of RpcServiceEventVote.fetchEventVoteDetail; it declares no members.
 */
package com.didi.sdk.keyreport.unity.fromserver

class EventVoteDetail
