/*
 * Declares the abstract database that subclasses complete with three DAO accessors. It holds a
 * static lock, a volatile static instance field and the migration from schema version 1 to 2.
 */
package com.cymetec.room;

import java.util.concurrent.locks.ReentrantLock;

import app.database.CardPayTableMigration;

import ad.AdDao;

import app.database.PayDao;

import setting.SettingDao;

import storage.BaseDatabase;

public abstract class cardgameAppDatabase extends BaseDatabase {
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile cardgameAppDatabase instance;
    public abstract AdDao getAdDao();
    public abstract SettingDao getSettingDao();
    public abstract PayDao getPayDao();

    public static final CardPayTableMigration migration1To2 = new CardPayTableMigration(1, 2);
}
