-- Source of src/main/assets/databases/galvabex.sqlite (see README): the schema of
-- GalvaBexDatabase_Impl.createAllTables at version 5, and the tones of the older tone screen.
PRAGMA user_version = 5;
CREATE TABLE IF NOT EXISTS `RingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER);
CREATE TABLE IF NOT EXISTS `AlarmDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `hour` TEXT NOT NULL, `minute` TEXT NOT NULL, `timeMilli` INTEGER NOT NULL, `notiID` INTEGER NOT NULL, `time` TEXT NOT NULL, `mAmPm` TEXT NOT NULL, `week` TEXT NOT NULL, `isOnce` INTEGER NOT NULL, `SnoozeOnOff` TEXT NOT NULL, `snoozeTime` INTEGER NOT NULL, `snooze` INTEGER NOT NULL, `volume` REAL NOT NULL, `isOn` INTEGER NOT NULL, `ringtone` TEXT NOT NULL, `label` TEXT NOT NULL, `category` TEXT NOT NULL, `isMon` INTEGER NOT NULL, `isTue` INTEGER NOT NULL, `isWed` INTEGER NOT NULL, `isThu` INTEGER NOT NULL, `isFri` INTEGER NOT NULL, `isSat` INTEGER NOT NULL, `isSun` INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS `NewRingtonesDetail` (`ringtoneName` TEXT, `ringtonePath` TEXT, `ringtoneSKU` TEXT, `isPurchased` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isExternal` INTEGER, `isTone` INTEGER NOT NULL, `folderName` TEXT);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9446ea28a7de407149d210cedbd068b8');
INSERT INTO `RingtonesDetail` (`ringtoneName`,`ringtonePath`,`ringtoneSKU`,`isPurchased`,`id`,`isExternal`) VALUES
  ('Alien Vocal', 'alienvocal_other.wav', 'android.test.purchased', 1, 1, 0),
  ('Banging Doors', 'banging_doors.wav', 'android.test.purchased', 1, 2, 0),
  ('Annoying Alien', 'annoying_alien.mp3', 'com.galvabex.annoyingalien', 0, 3, 0),
  ('Rooster', 'rooster.mp3', 'com.galvabex.rooster', 0, 4, 0);
