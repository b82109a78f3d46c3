/*
 * Read-only dialog that shows invoice details: organization name, bank, account number, tax
 * number, address, phone and invoice type. They arrive as seven strings. newInstance stores them
 * under positional argument keys, onCreate copies them into fields, and onCreateView writes each
 * one into its TextView. The cancel view only dismisses the dialog.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyradex.autoparts.R;

public class InvoiceFragment extends DialogFragment {
    @BindView(R.id.tv_company_name)
    TextView sTvCompanyName;
    @BindView(R.id.tv_bank_name)
    TextView sTvBankName;
    @BindView(R.id.tv_bank_no)
    TextView sTvBankNo;
    @BindView(R.id.tv_invoice_no)
    TextView sTvInvoiceNo;
    @BindView(R.id.tv_address)
    TextView sTvAddress;
    @BindView(R.id.tv_phone)
    TextView sTvPhone;
    @BindView(R.id.tv_invoice_type)
    TextView sTvInvoiceType;
    /**
     * The keys are positional, so callers of newInstance must pass param1 to param7 in this order:
     * organization name, bank, account number, tax number, address, phone, invoice type.
     */
    private static final String APPLY_ORGANIZATION_NAME = "param1";
    private static final String BANK_OPEN_ACCOUNT = "param2";
    private static final String ACCOUNT_NUMBER = "param3";
    private static final String TAX_NUMBER = "param4";
    private static final String RECEIPT_ADDRESS = "param5";
    private static final String LEGAL_PHONE = "param6";
    private static final String INVOICE_TYPE = "param7";

    Unbinder unbinder;

    private String applyOrganizationName;
    private String bankOpenAccount;
    private String accountNumber;
    private String taxNumber;
    private String receiptAddress;
    private String legalPhone;
    private String invoiceType;


    public InvoiceFragment() {
        // Required empty public constructor
    }


    /**
     * Each value may be null. That text view then shows empty text, because TextView.setText
     * treats null as an empty string.
     */
    public static InvoiceFragment newInstance(String param1, String param2, String param3, String param4, String param5, String param6, String param7) {
        InvoiceFragment fragment = new InvoiceFragment();
        Bundle args = new Bundle();
        args.putString(APPLY_ORGANIZATION_NAME, param1);
        args.putString(BANK_OPEN_ACCOUNT, param2);
        args.putString(ACCOUNT_NUMBER, param3);
        args.putString(TAX_NUMBER, param4);
        args.putString(RECEIPT_ADDRESS, param5);
        args.putString(LEGAL_PHONE, param6);
        args.putString(INVOICE_TYPE, param7);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field stays null and every text view is left empty.
        if (getArguments() != null) {
            applyOrganizationName = getArguments().getString(APPLY_ORGANIZATION_NAME);
            bankOpenAccount = getArguments().getString(BANK_OPEN_ACCOUNT);
            accountNumber = getArguments().getString(ACCOUNT_NUMBER);
            taxNumber = getArguments().getString(TAX_NUMBER);
            receiptAddress = getArguments().getString(RECEIPT_ADDRESS);
            legalPhone = getArguments().getString(LEGAL_PHONE);
            invoiceType = getArguments().getString(INVOICE_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        unbinder = ButterKnife.bind(this, view);
       // The text is set only after ButterKnife.bind, because the view fields are null before
       // binding. For example, sTvInvoiceNo receives taxNumber, the fourth argument.
       sTvCompanyName.setText(applyOrganizationName);
       sTvBankName.setText(bankOpenAccount);
       sTvBankNo.setText(accountNumber);
       sTvInvoiceNo.setText(taxNumber);
       sTvAddress.setText(receiptAddress);
       sTvPhone.setText(legalPhone);
       sTvInvoiceType.setText(invoiceType);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView so that none outlive the destroyed
        // view.
        unbinder.unbind();
    }

    /**
     * Closing the dialog is the only action. Nothing is sent back to the caller.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
