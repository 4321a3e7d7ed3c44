/*
 * Shows the device's contacts in a RecyclerView through ContactAdapter once READ_CONTACTS is
 * granted. onViewCreated finds the views, and then checkPermission either loads the contacts at
 * once or requests the permission with code 100. onRequestPermissionsResult loads the contacts if
 * the permission is granted; otherwise it shows a toast and asks again. getContactList reads each
 * contact's first phone number into FavContact objects, hands arrayList to the adapter and
 * reverses it in place.
 */
package com.cyrivia.callcolor.ui.dialpad.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.callcolor.R;
import com.cyrivia.callcolor.ui.dialpad.adapter.ContactAdapter;
import com.cyrivia.callcolor.ui.dialpad.model.FavContact;

import java.util.ArrayList;
import java.util.Collections;

public class ContactsFragment extends Fragment {
    private RecyclerView rvListContacts;
    ImageView btnBack;
    EditText editTextSearchContact;
    ContactAdapter contactAdapter;
    /**
     * The adapter holds this same list, so any change to it changes the rows on screen.
     */
    ArrayList<FavContact> arrayList = new ArrayList<FavContact>();
    /**
     * Filled with the same FavContact objects as arrayList, but it keeps the provider's order
     * because only arrayList is reversed.
     */
    ArrayList<FavContact> arrayList2 = new ArrayList<FavContact>();
    ArrayList<FavContact> arrayList3 = new ArrayList<FavContact>();
    ArrayList<FavContact> listSearchMatched = new ArrayList<FavContact>();

    public ContactsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Used by ViewPageAdapter to create the page; the fragment is given no arguments.
     */
    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because getContactList uses rvListContacts and handleEvent uses
        // btnBack.
        initView(view);
        checkPermission();
        handleEvent();
    }

    private void handleEvent() {
        // Finishing the host activity closes the whole screen, not just this page.
        btnBack.setOnClickListener(v -> requireActivity().finish());
        // clear stored data
        listSearchMatched.clear();
        Log.d("onTextChanged", "arrayList.size before: " + arrayList.size());
        Log.d("onTextChanged", "arrayList2.size before: " + arrayList2.size());
        Log.d("onTextChanged", "listSearchMatched.size before: " + listSearchMatched.size());


    }

    /**
     * Code 100 here must match the check in onRequestPermissionsResult, or a grant would never
     * trigger loading.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_CONTACTS
            }, 100);
        } else {
            getContactList();
        }
    }

    private void getContactList() {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;

        // The four-argument query overload used here exists only from API 26, so on older devices
        // nothing is loaded and the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    Uri uri1 = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    // String.valueOf turns this Uri back into the text "contact_id=?", which is
                    // used as the selection, so a contact with _ID "42" gets the query
                    // contact_id=42 through the argument array.
                    Uri uri2 = Uri.parse("contact_id=?");

                    Cursor cursor1 = getActivity().getContentResolver().query(
                            uri1,
                            null,
                            String.valueOf(uri2),
                            new String[]{id},
                            null
                    );

                    // only the first phone number of each contact is used
                    if (cursor1.moveToNext()) {
                        // Contacts without any phone row give an empty cursor1 and are skipped.
                        @SuppressLint("Range") String number = cursor1.getString(cursor1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        FavContact favContact = new FavContact();
                        favContact.setName(name);
                        favContact.setNumber(number);

                        // The same object goes into all three lists, so a change to one contact
                        // shows in each of them.
                        arrayList.add(favContact);
                        arrayList2.add(favContact);
                        arrayList3.add(favContact);
                    }
                    // Each per-contact cursor is closed inside the loop, so at most one phone
                    // cursor is open at a time.
                    cursor1.close();
                }
            }
            cursor.close();

            rvListContacts.setLayoutManager(new LinearLayoutManager(getContext()));
            contactAdapter = new ContactAdapter(getActivity(), arrayList);
            rvListContacts.setAdapter(contactAdapter);
            // This reverses the list the adapter already holds, so the rows appear in the opposite
            // of the provider's order.
            Collections.reverse(arrayList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other result, including an empty grantResults from a cancelled request, takes the
        // denied branch, and checkPermission then requests the permission again.
        if (requestCode == 100 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED)
            getContactList();
        else {
            Toast.makeText(getContext(), getString(R.string.txt_permission_denied), Toast.LENGTH_SHORT).show();
            checkPermission();
        }
    }

    /**
     * These IDs must exist in fragment_contacts, or the fields stay null and later calls on them
     * throw.
     */
    private void initView(View view) {
        rvListContacts = view.findViewById(R.id.rvListContacts);
        btnBack = view.findViewById(R.id.btnBack);
        editTextSearchContact = view.findViewById(R.id.editTextSearchContact);
    }
}
