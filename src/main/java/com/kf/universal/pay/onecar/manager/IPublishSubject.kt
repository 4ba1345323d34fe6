/*
 * Lets an implementer be handed an RxJava PublishSubject whose items must implement
 * IManagerIntent.
 */
package com.kf.universal.pay.onecar.manager

import io.reactivex.subjects.PublishSubject

interface IPublishSubject<T : IManagerIntent> {

    fun setPublishSubject(subject: PublishSubject<T>)
}
