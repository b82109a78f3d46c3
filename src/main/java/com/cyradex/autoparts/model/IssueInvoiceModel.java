/*
 * Reads and updates invoice settings. request fetches the current InvoiceBean. update packs
 * sixteen string fields into an InvoiceRequestBean and sends it as the body. The two calls use
 * separate Disposables, so an update does not cancel a pending read, and a read does not cancel a
 * pending update. Both run on io and report on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.requestbean.InvoiceRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IssueInvoiceModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    public IssueInvoiceModel() {
    }

    public void request(
            Consumer<BaseBean<InvoiceBean>> success, Consumer<Throwable> error
    ) {
        // Cancels an earlier read so an older InvoiceBean cannot arrive after a newer request has
        // started.
        unsubscribe();

        mDisposable = NetWork.getIssueInvoiceApi().request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * Every field is a String and is passed to the InvoiceRequestBean constructor by position in
     * this same order. Because all sixteen share one type, swapping two arguments still compiles,
     * so the order must stay matched to the constructor.
     */
    public void update(
            String accessTerminalMode,
            String bankAccount,
            String bankAccountNumber,
            String bankBranch,
            String bankName,
            String businessSite,
            String content,
            String contractConfirm,
            String crmTaxpayerID,
            String invoiceRequired,
            String invoiceType,
            String lastPrintMachine,
            String name,
            String printMachineCode,
            String printPeriod,
            String taxCardPwd,
            Consumer<BaseBean> success, Consumer<Throwable> error
    ) {
        // Disposes only a pending update; an ongoing read through mDisposable is left running.
        unsubscribe2();

        mDisposable2 = NetWork.getIssueInvoiceApi().update(
                RequestBodyFactory.create(
                        new InvoiceRequestBean(
                                accessTerminalMode,
                                bankAccount,
                                bankAccountNumber,
                                bankBranch,
                                bankName,
                                businessSite,
                                content,
                                contractConfirm,
                                crmTaxpayerID,
                                invoiceRequired,
                                invoiceType,
                                lastPrintMachine,
                                name,
                                printMachineCode,
                                printPeriod,
                                taxCardPwd))
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
