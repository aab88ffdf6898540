#!/bin/sh
# android-res.sh AAR_DIR CLASSES_DIR R_DIR AP_FILE MANIFEST RES_DIR ASSETS_DIR SRC_DIR
# 1. unpacks every AAR in AAR_DIR (classes.jar, libs/*.jar -> CLASSES_DIR; res/ for aapt)
# 2. aapt v1 packages app res + all AAR res into AP_FILE, writing an R.java for the app
#    package and for every AAR package that has symbols (-m: one folder per package).
# 3. drops the generated R.java of each package that has its own R.java in SRC_DIR.
set -e
AAR=$1; CLS=$2; GEN=$3; APK=$4; MAN=$5; RES=$6; ASSETS=$7; SRC=$8
ex() { mkdir -p "$2"   # unzip ZIP DIR (the JDK's jar tool where unzip is missing)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAVA_HOME/bin/jar" xf "$1"); fi; }
S=""; P=""
for f in "$AAR"/*.aar; do
  d="$AAR/x/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    ex "$f" "$d"
    # aapt v1 rejects the <id name=".."/> shorthand (lifecycle, savedstate, activity): rewrite it
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name=("[^"]+") */>#<item type="id" name=\1/>#g' {} +
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && ex "$j" "$CLS"; done
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
rm -f "$CLS/META-INF/MANIFEST.MF"
A=""; [ -d "$ASSETS" ] && A="-A $ASSETS"
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$MAN" -S "$RES" $S $A \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$APK" --extra-packages "${P#:}:com.fenrivel.commons.base"
cd "$GEN"
for r in $(find . -name R.java); do [ -f "$SRC/$r" ] && rm "$r"; done
exit 0
