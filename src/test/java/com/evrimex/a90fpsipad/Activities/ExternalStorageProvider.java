/*
 * Maps document ids of the form "primary:path" onto files under one static root, and answers
 * query, call and openFile from the real filesystem. register installs the provider through
 * Robolectric under the external storage authority, so content resolver calls made in tests reach
 * it; it must run before any such call. The root is static, so the most recent register call
 * decides it for every instance. query returns one document or a folder's children, call handles
 * create and delete, and openFile opens the file itself.
 */
package com.evrimex.a90fpsipad.Activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Test helper: Android's external storage documents provider, which answers the folder picker's
 * grant, over the test's external storage, with the calls that DocumentFile makes. Like the real
 * one it never overwrites a document: a name that is taken gets a new one. The root can be a
 * folder other than the plain external storage path, as on Android 11 and later, where another
 * app's data folder is seen only through the provider.
 */
public class ExternalStorageProvider extends ContentProvider {
    /**
     * Static because Robolectric constructs the provider itself; every instance shares it until
     * the next register call.
     */
    private static File root;

    static void register() {
        register(Environment.getExternalStorageDirectory());
    }

    static void register(File root) {
        ExternalStorageProvider.root = root;
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.externalstorage.documents";
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }

    /**
     * Strips the prefix by its length, so "primary:Android/data" maps to root/Android/data.
     */
    private static File file(String documentId) {
        return new File(root, documentId.substring("primary:".length()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        String documentId = DocumentsContract.getDocumentId(uri);
        // Only a URI whose last segment is "children" lists a folder; any other document or tree
        // URI returns one row for the document itself.
        if (!"children".equals(uri.getLastPathSegment())) {
            addRow(cursor, documentId);
            return cursor;
        }
        // list() returns null for a missing path or for a plain file, which gives an empty cursor.
        String[] names = file(documentId).list();
        for (String name : names == null ? new String[0] : names) {
            addRow(cursor, documentId + "/" + name);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String documentId) {
        // RowBuilder.add ignores columns that are not in the projection, and any other column that
        // was requested stays null.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file(documentId).getName());
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Both methods carry their target in EXTRA_URI: the document to delete, or the parent
        // folder to create in.
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        String documentId = DocumentsContract.getDocumentId(uri);
        if (DocumentsContract.METHOD_DELETE_DOCUMENT.equals(method)) {
            file(documentId).delete();
            return null;
        }
        // Any method other than delete is treated as create; the display name comes from the
        // extras, and any MIME type is ignored.
        String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
        String created = documentId + "/" + name;
        // Example: if a.txt and a.txt (1) already exist, the loop tries a.txt (1) and then a.txt
        // (2), and creates a.txt (2).
        for (int n = 1; file(created).exists(); n++) {
            created = documentId + "/" + name + " (" + n + ")";
        }
        try {
            file(created).createNewFile();
        } catch (IOException e) {
            // Rethrown as an unchecked exception because call cannot declare IOException.
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        // The returned URI is built on the same tree as the incoming one, using the new document
        // id.
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, created));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns a mode such as "r" or "rw" into open flags; opening a missing file for
        // reading throws FileNotFoundException.
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI; insert, delete and update below are no-ops as well.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
