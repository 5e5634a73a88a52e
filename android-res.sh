#!/usr/bin/env bash
# Android resource step for a plain Maven build. exec-maven-plugin runs it in generate-sources,
# from the module's base directory, after maven-dependency-plugin wrote the paths of all AARs
# to target/aars.txt (build-classpath; its unpack goals know no "aar" archiver).
#  1. Each AAR is unzipped to target/aars/<artifactId>-<version>/ and its classes.jar (+ libs/*.jar)
#     into target/classes, so kotlinc, javac and surefire all see them (Maven itself puts no AAR
#     on any class path; this includes Robolectric's androidx.test:monitor).
#  2. res/values/public.xml is generated from the hand-written R.java files under src/main/java,
#     so aapt assigns exactly the ids those classes hard-code.
#  3. One aapt (v1) run over src/main/res + stubs/res + every AAR's res gives ONE resource table,
#     target/android/resources.ap_, and R.java for the manifest package and every AAR package
#     (--extra-packages); packages with a hand-written R are left alone.
#  4. The generated R.java files are compiled into target/classes.
#  Robolectric finds table and manifest through com/android/tools/test_config.properties.
set -euo pipefail

T=target; A=$T/android; GEN=$T/generated-sources/r
MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAVAC=${JAVA_BIN:+$JAVA_BIN/}javac
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools"

# --- 1. AARs: classes onto the class path, res dirs and packages for aapt --------------------
res_args=(); pkgs=()
IFS=: read -r -a aars < "$T/aars.txt" || true   # (the file has no final newline)
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar); d=$T/aars/$name
  if [ ! -e "$T/classes/.aar-$name" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    # (META-INF/*.kotlin_module must stay: kotlinc finds top-level functions through it)
    rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions"
    if [ -d "$d/res" ]; then
      # aapt 1 does not know two aapt2-era spellings found in AndroidX values files:
      #   <id name="x"/>                                    -> <item type="id" name="x"/>
      #   <attr name="android:x" format="y"/> in a styleable -> format dropped
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$T/classes/.aar-$name"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  # an AAR whose R.txt is empty never uses its R class
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

manifest_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$manifest_pkg
EOF

# Nothing changed since the last run (res, manifest, hand-written R, AARs, pom, this script)?
STAMP=$T/classes/.android-res-stamp
if [ -f "$STAMP" ] && [ -z "$(find src/main/res stubs/res "$MANIFEST" "$0" pom.xml "$T/aars" -newer "$STAMP" -print -quit)" ] \
   && [ -z "$(find src/main/java -name R.java -newer "$STAMP" -print -quit)" ]; then
  echo "android-res: up to date"; exit 0
fi

# --- 2. public.xml from the hand-written R classes -------------------------------------------
mkdir -p "$A/public-res/values"
handwritten=()
while IFS= read -r f; do
  handwritten+=("$(sed -n 's/^[[:space:]]*package[[:space:]]\{1,\}\([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -1)")
done < <(find src/main/java -name R.java)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  {
  find src/main/java -name R.java -exec awk '
    match($0, /class[ \t]+[A-Za-z_]+[ \t]*[{]/) { t = substr($0, RSTART + 5, RLENGTH - 6); gsub(/[ \t]/, "", t) }
    t != "R" && t != "styleable" && match($0, /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0[xX][0-9a-fA-F]+|[0-9]+)/) {
      s = substr($0, RSTART, RLENGTH); sub(/^int[ \t]+/, "", s); split(s, kv, /[ \t]*=[ \t]*/)
      print t, kv[1], kv[2]
    }' {} + | while read -r type name value; do
      printf '    <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$((value))"
      # aapt 1 checks public ids before it has seen the layouts' @+id: declare them (cf. ids.xml)
      [ "$type" != id ] || printf '    <item type="id" name="%s"/>\n' "$name"
    done
  # aapt 1 rejects an @id/x that a layout uses before the @+id/x that declares it: declare every
  # @+id of the app, the stubs and the AARs up front
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res stubs/res "$T"/aars/*/res 2>/dev/null \
    | sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#'
  } | sort -u
  echo '</resources>'
} > "$A/public-res/values/public.xml"
dups=$(grep '<public' "$A/public-res/values/public.xml" | grep -o 'type="[^"]*" name="[^"]*"' | sort | uniq -d)
[ -z "$dups" ] || { echo "android-res: hand-written R classes disagree on: $dups" >&2; exit 1; }

# --- 3. framework attributes newer than aapt's API 29 framework-res.apk ----------------------
# A tiny package with id 0x01 (aapt -x) named "android", given as a second -I, declares them
# with their real ids, so AAR styleables using them (androidx.core: android:lStar) compile.
if [ ! -f "$A/android-extra.apk" ]; then
  mkdir -p "$A/android-extra/res/values"
  echo '<manifest package="android"/>' > "$A/android-extra/AndroidManifest.xml"
  cat > "$A/android-extra/res/values/public.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/> <!-- android.R.attr.lStar (API 31) -->
</resources>
EOF
  aapt package -f -x -M "$A/android-extra/AndroidManifest.xml" -S "$A/android-extra/res" -F "$A/android-extra.apk"
fi

# --- 4. aapt: one table for the app and every AAR --------------------------------------------
extra=$(printf '%s\n' "${pkgs[@]}" ${APP_R_PACKAGES:-} | { grep -vxF -e "$manifest_pkg" "${handwritten[@]/#/-e}" || true; } | sort -u | paste -sd:)
rm -rf "$GEN"; mkdir -p "$GEN"
if ! aapt package -f -m --auto-add-overlay \
      -M "$MANIFEST" -S "$A/public-res" -S src/main/res -S stubs/res "${res_args[@]}" \
      -I "$FRAMEWORK" -I "$A/android-extra.apk" \
      --extra-packages "$extra" -J "$GEN" -F "$A/resources.ap_" > "$A/aapt.log" 2>&1; then
  grep -v '^ResourceType W' "$A/aapt.log" >&2; rm -f "$A/resources.ap_"; exit 1
fi
# a package with a hand-written R keeps it (also when it is the manifest package)
for p in "${handwritten[@]}"; do rm -f "$GEN/${p//.//}/R.java"; done

# --- 5. compile the generated R classes straight into target/classes ------------------------
find "$GEN" -name R.java > "$A/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$A/r-sources.txt" > "$A/javac.log" 2>&1 \
  || { cat "$A/javac.log" >&2; exit 1; }
touch "$STAMP"
echo "android-res: $(( ${#res_args[@]} / 2 )) AAR res dirs; R for $manifest_pkg:$extra"
