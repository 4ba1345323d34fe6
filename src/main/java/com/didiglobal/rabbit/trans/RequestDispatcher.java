/*
 * Contract for passing a push message on with its id and token, signalling a response by token,
 * and sending HTTP requests with statistics.
 */
package com.didiglobal.rabbit.trans;

import com.didiglobal.rabbit.stat.RequestStat;
import com.didiglobal.rabbit.trans.pb.PushMsg;

import java.io.IOException;

import okhttp3.Request;

public interface RequestDispatcher {
	
	void deliver(int msgId, byte[] pushMsgToken, PushMsg pushMsg);

	void onResponse(byte[] pushMsgToken);
	
	Transport.Response send(Request request, RequestStat stat, int step) throws IOException;

}
